// Stands in for the host's class.
package net.minecraft.client;

public class KeyMapping {
	final int keyCode;
	int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		// Name and category are dropped here; Minecraft keeps both.
		this.keyCode = keyCode;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
