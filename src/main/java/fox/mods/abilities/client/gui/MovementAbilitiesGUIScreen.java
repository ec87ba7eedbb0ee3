/*
 * Client screen for the movement abilities menu: it draws six 16x16 image buttons at fixed offsets
 * from the centred panel, five text labels, and a hover tooltip for each button area. Pressing a
 * button sends a MovementAbilitiesGUIButtonMessage to the server with the button's index (0 to 5)
 * and the menu's x, y, z. It then runs the same handler on the client with the local player. The
 * world, position and player are copied from the menu at construction. The buttons only exist
 * after init and are also stored in the menu's static guistate map under "button:" keys.
 */
package fox.mods.abilities.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import fox.mods.abilities.network.MovementAbilitiesGUIButtonMessage;
import fox.mods.abilities.world.inventory.MovementAbilitiesGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MovementAbilitiesGUIScreen extends AbstractContainerScreen<MovementAbilitiesGUIMenu> {
	/**
	 * Same map object as the menu's static guistate, so buttons put here can be read through
	 * MovementAbilitiesGUIMenu.guistate; nothing in this screen removes them.
	 */
	private final static HashMap<String, Object> guistate = MovementAbilitiesGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu; every button message carries these values unchanged.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to each client-side handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Assigned in init, so null until the screen has been initialised.
	 */
	ImageButton imagebutton_slot_agility;
	ImageButton imagebutton_slot_doublejump;
	ImageButton imagebutton_slot_doublejump2;
	ImageButton imagebutton_slot_teleport;
	ImageButton imagebutton_slot_speed;
	ImageButton imagebutton_slot_speed2;

	public MovementAbilitiesGUIScreen(MovementAbilitiesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen.init uses this size to centre the panel: leftPos = (width - 176)
		// / 2, so a 480-wide window gives leftPos 152, and every button and tooltip offset below
		// is added to that.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then super.render draws widgets and labels, then slot tooltips; the
		// custom tooltips come last so they draw over everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// Each tooltip area uses strict bounds, so for the button at leftPos + 78 it covers
		// leftPos + 79 to leftPos + 95 across, while the 16-wide button spans leftPos + 78 to
		// leftPos + 93; the six areas never overlap, so at most one of these tooltips shows.
		if (mouseX > leftPos + 78 && mouseX < leftPos + 96 && mouseY > topPos + 79 && mouseY < topPos + 97)
			guiGraphics.renderTooltip(font, Component.translatable("gui.abilities.movement_abilities_gui.tooltip_go_back"), mouseX, mouseY);
		if (mouseX > leftPos + 51 && mouseX < leftPos + 69 && mouseY > topPos + 52 && mouseY < topPos + 70)
			guiGraphics.renderTooltip(font, Component.translatable("gui.abilities.movement_abilities_gui.tooltip_unlock_double_jumping"), mouseX, mouseY);
		if (mouseX > leftPos + 24 && mouseX < leftPos + 42 && mouseY > topPos + 25 && mouseY < topPos + 43)
			guiGraphics.renderTooltip(font, Component.translatable("gui.abilities.movement_abilities_gui.tooltip_create_a_shockwave_when_falling"), mouseX, mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 123 && mouseY > topPos + 106 && mouseY < topPos + 124)
			guiGraphics.renderTooltip(font, Component.translatable("gui.abilities.movement_abilities_gui.tooltip_unlock_teleportation"), mouseX, mouseY);
		if (mouseX > leftPos + 51 && mouseX < leftPos + 69 && mouseY > topPos + 106 && mouseY < topPos + 124)
			guiGraphics.renderTooltip(font, Component.translatable("gui.abilities.movement_abilities_gui.tooltip_receive_a_permanent_speed_boost"), mouseX, mouseY);
		if (mouseX > leftPos + 24 && mouseX < leftPos + 42 && mouseY > topPos + 133 && mouseY < topPos + 151)
			guiGraphics.renderTooltip(font, Component.translatable("gui.abilities.movement_abilities_gui.tooltip_upgrade_the_speed_boost"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to opaque white so later draws are not tinted by earlier render
		// state; no panel texture is drawn here.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Key code 256 closes the menu through the local player and returns true, so super never
		// handles that key; every other key falls through to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel's top-left corner, because the container screen
		// translates by leftPos and topPos before renderLabels; the colour is a packed ARGB int
		// and false turns off the text shadow.
		guiGraphics.drawString(font, Component.translatable("gui.abilities.movement_abilities_gui.label_empty"), 69, 70, -10066330, false);
		guiGraphics.drawString(font, Component.translatable("gui.abilities.movement_abilities_gui.label_empty1"), 42, 43, -10066330, false);
		guiGraphics.drawString(font, Component.translatable("gui.abilities.movement_abilities_gui.label_empty2"), 99, 97, -10066330, false);
		guiGraphics.drawString(font, Component.translatable("gui.abilities.movement_abilities_gui.label_empty3"), 69, 97, -10066330, false);
		guiGraphics.drawString(font, Component.translatable("gui.abilities.movement_abilities_gui.label_empty4"), 42, 124, -10066330, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so it must run before the buttons read them.
		super.init();
		// Button 0 uses the same texture for both sprite states, so hovering does not change its
		// look; its handler sends index 0 with x, y, z to the server and then calls the same
		// action locally with the client player.
		imagebutton_slot_agility = new ImageButton(this.leftPos + 78, this.topPos + 79, 16, 16,
				new WidgetSprites(new ResourceLocation("abilities:textures/screens/slot_agility.png"), new ResourceLocation("abilities:textures/screens/slot_agility.png")), e -> {
					PacketDistributor.SERVER.noArg().send(new MovementAbilitiesGUIButtonMessage(0, x, y, z));
					MovementAbilitiesGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the texture by active and hovered-or-focused state and passes the 16x16
				// widget size as the texture size, so the whole image file, from u = v = 0, is
				// drawn onto the 16x16 button.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// A fixed key means a second init, as on a window resize, replaces the earlier button in
		// guistate instead of adding an entry.
		guistate.put("button:imagebutton_slot_agility", imagebutton_slot_agility);
		// Without this the button would neither draw nor receive clicks.
		this.addRenderableWidget(imagebutton_slot_agility);
		// Buttons 1 to 5 repeat this pattern with their own index; the handler receives the
		// number, not the field name, so each index must stay with its texture and position.
		imagebutton_slot_doublejump = new ImageButton(this.leftPos + 51, this.topPos + 52, 16, 16,
				new WidgetSprites(new ResourceLocation("abilities:textures/screens/slot_doublejump.png"), new ResourceLocation("abilities:textures/screens/slot_doublejump_selected.png")), e -> {
					PacketDistributor.SERVER.noArg().send(new MovementAbilitiesGUIButtonMessage(1, x, y, z));
					MovementAbilitiesGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_slot_doublejump", imagebutton_slot_doublejump);
		this.addRenderableWidget(imagebutton_slot_doublejump);
		imagebutton_slot_doublejump2 = new ImageButton(this.leftPos + 24, this.topPos + 25, 16, 16,
				new WidgetSprites(new ResourceLocation("abilities:textures/screens/slot_doublejump2.png"), new ResourceLocation("abilities:textures/screens/slot_doublejump2_selected.png")), e -> {
					PacketDistributor.SERVER.noArg().send(new MovementAbilitiesGUIButtonMessage(2, x, y, z));
					MovementAbilitiesGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_slot_doublejump2", imagebutton_slot_doublejump2);
		this.addRenderableWidget(imagebutton_slot_doublejump2);
		imagebutton_slot_teleport = new ImageButton(this.leftPos + 105, this.topPos + 106, 16, 16,
				new WidgetSprites(new ResourceLocation("abilities:textures/screens/slot_teleport.png"), new ResourceLocation("abilities:textures/screens/slot_telport_selected.png")), e -> {
					PacketDistributor.SERVER.noArg().send(new MovementAbilitiesGUIButtonMessage(3, x, y, z));
					MovementAbilitiesGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_slot_teleport", imagebutton_slot_teleport);
		this.addRenderableWidget(imagebutton_slot_teleport);
		imagebutton_slot_speed = new ImageButton(this.leftPos + 51, this.topPos + 106, 16, 16,
				new WidgetSprites(new ResourceLocation("abilities:textures/screens/slot_speed.png"), new ResourceLocation("abilities:textures/screens/slot_speed_selected.png")), e -> {
					PacketDistributor.SERVER.noArg().send(new MovementAbilitiesGUIButtonMessage(4, x, y, z));
					MovementAbilitiesGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_slot_speed", imagebutton_slot_speed);
		this.addRenderableWidget(imagebutton_slot_speed);
		imagebutton_slot_speed2 = new ImageButton(this.leftPos + 24, this.topPos + 133, 16, 16,
				new WidgetSprites(new ResourceLocation("abilities:textures/screens/slot_speed2.png"), new ResourceLocation("abilities:textures/screens/slot_speed2_selected.png")), e -> {
					PacketDistributor.SERVER.noArg().send(new MovementAbilitiesGUIButtonMessage(5, x, y, z));
					MovementAbilitiesGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_slot_speed2", imagebutton_slot_speed2);
		this.addRenderableWidget(imagebutton_slot_speed2);
	}
}
