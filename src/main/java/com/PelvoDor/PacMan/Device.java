/*
 * Inherits the static constants of DeviceDefault unchanged and declares none of its own.
 */
package com.PelvoDor.PacMan;

public class Device extends DeviceDefault
{
}
