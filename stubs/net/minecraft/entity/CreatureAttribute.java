// Stand-in for Minecraft's CreatureAttribute.
package net.minecraft.entity;

/**
 * Only UNDEFINED exists here, while Minecraft also defines UNDEAD.
 */
public class CreatureAttribute {
	/** UNDEFINED */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute("undefined");
	private final String name;

	private CreatureAttribute(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
