/*
 * Coupon data filled in through one constructor.
 */
package com.obnevan.adcanopus.model;

public final class Coupon {

    public int ticketId;
    public String title;
    public int count;
    private int points;

    /**
     * The arguments run points, ticketId, title, count, which is not the field order.
     */
    public Coupon(int points, int ticketId, String title,int count) {
        this.points = points;
        this.ticketId = ticketId;
        this.title = title;
        this.count = count;
    }
}
