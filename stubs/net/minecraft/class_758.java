// Minecraft stand-in: BackgroundRenderer, the class alone (Mixin finds the rest in the game).
package net.minecraft;
public class class_758 {}
