/*
 * Shared base of the ability screens: it copies the menu's position and player, sizes the panel,
 * draws background, widgets and tooltip in that order, and lets subclasses add 16 by 16 image
 * buttons that draw their own tooltips.
 */
package fox.mods.abilities.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import fox.mods.abilities.world.inventory.AbilitiesGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/**
 * The other ability screens, laid out as MovementAbilitiesGUIScreen: image buttons with tooltips.
 */
public abstract class AbilitiesGUIScreen<T extends AbilitiesGUIMenu> extends AbstractContainerScreen<T> {
	/**
	 * The block position the menu was opened at, which subclasses pass on in their button
	 * messages.
	 */
	protected final int x, y, z;
	protected final Player entity;

	protected AbilitiesGUIScreen(T container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With these sizes the base class centres the panel and sets leftPos and topPos, which
		// button positions are offset from.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, so the widgets and the hovered-slot tooltip paint over it.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	/**
	 * Adds an image button at buttonX, buttonY of the panel, kept in guistate as "button:" + name,
	 * that shows the tooltip while hovered.
	 */
	protected void imageButton(HashMap<String, Object> guistate, String name, int buttonX, int buttonY, String texture, String selectedTexture, String tooltip, Button.OnPress onPress) {
		ImageButton button = new ImageButton(this.leftPos + buttonX, this.topPos + buttonY, 16, 16,
				new WidgetSprites(new ResourceLocation("abilities:textures/screens/" + texture + ".png"), new ResourceLocation("abilities:textures/screens/" + selectedTexture + ".png")), onPress) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the normal or selected texture from the active and hovered-or-focused
				// state and stretches the whole texture onto the 16 by 16 button.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				if (this.isHoveredOrFocused())
					guiGraphics.renderTooltip(font, Component.translatable(tooltip), mouseX, mouseY);
			}
		};
		// Stored under its key so code that reads guistate can find the widget by name.
		guistate.put("button:" + name, button);
		this.addRenderableWidget(button);
	}
}
