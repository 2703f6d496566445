package zalretix.cedtreasurehunting.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemToggleable extends Item {

	public ItemToggleable() {
		func_77655_b("toggleable");
		func_77625_d(1);
		setRegistryName("toggleable");
	}

	/**
	 * Switch the stack on or off, kept in its NBT as "on"
	 */
	public void toggle(ItemStack stack) {
		// A stack with no tag reads as off, so its first toggle turns it on.
		NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		nbt.func_74757_a("on", !nbt.func_74767_n("on"));
		stack.func_77982_d(nbt);
	}
}
