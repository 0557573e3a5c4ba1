/*
 * An empty module class; the component's builder creates one when none is set.
 */
package com.obnevan.adcanopus.di;

public final class AppModule {}
