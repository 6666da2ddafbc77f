package net.quasania.masksnglory.enchantments;

// Impact's items and flags, with a second level: the shockwave's fall bonus grows with it.
public class SkullEnchantment extends ImpactEnchantment {

    @Override
    public int method_8183() {
        return 2;
    }
}
