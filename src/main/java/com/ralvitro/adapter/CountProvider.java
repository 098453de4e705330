/*
 * Declares a single method that returns a count as an int.
 */
package com.ralvitro.adapter;

public abstract interface CountProvider
{
  public abstract int count();
}
