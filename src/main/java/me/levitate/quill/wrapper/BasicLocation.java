package me.levitate.quill.wrapper;

/**
 * A position by world name, kept without a loaded world.
 */
public record BasicLocation(String world, double x, double y, double z) {
}
