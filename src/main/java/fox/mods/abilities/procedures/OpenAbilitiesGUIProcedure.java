/*
 * Opens an ability menu titled Abilities for a server player; any other entity, including a
 * client-side player, is ignored.
 */
package fox.mods.abilities.procedures;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class OpenAbilitiesGUIProcedure {
	/**
	 * Opens the menu for a server player at x, y, z; the client then shows its screen.
	 */
	public static void execute(double x, double y, double z, Entity entity, Supplier<? extends MenuType<?>> menu) {
		if (entity instanceof ServerPlayer _ent) {
			// Coordinates are floored to the block that contains them.
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Abilities");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server's menu is built from a buffer that holds only the block position,
					// the same position openMenu passes to the client, so both sides read x, y, z
					// alike.
					return menu.get().create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
