/*
 * Plain mutable holder for a slot's id, label, colors and weight.
 */
package com.obnevan.adcanopus.luckywheel.model;

public final class PrizeSlot {
    public int slotId;
    public String label;
    public String colorName;
    public int color;
    public int weight;
}
