// Forge stand-in.
package net.minecraftforge.fml.common;

/**
 * Kept only in class files, unlike Forge's runtime-retained Mod.
 */
public @interface Mod {
	String modid();

	@interface EventHandler { }

	@interface EventBusSubscriber { net.minecraftforge.fml.relauncher.Side[] value() default {}; }
}
