/*
 * Single-method callback that every menu screen here overrides with a button's action.
 */
package com.PelvoDor.PacMan;

public abstract class OnDoneListener
{
	abstract void onDone();
	
}
