// Stands in for the host's class.
package net.minecraft.client;

public class KeyboardHandler {
	private static final int PRESS = 1;
	private final Minecraft minecraft;

	public KeyboardHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** To the open screen, or else the registered key mappings of that key. */
	public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
		// Release and repeat are dropped here; Minecraft handles them too.
		if (action != PRESS)
			return;
		if (minecraft.screen != null)
			minecraft.screen.keyPressed(key, scanCode, modifiers);
		else
			for (KeyMapping mapping : minecraft.keyMappings)
				if (mapping.keyCode == key)
					mapping.clickCount++;
	}
}
