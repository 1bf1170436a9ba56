/*
 * Registers id 26 with Static; nothing else happens.
 */
package game.trade;

final class Waypoint extends Part{static {Static.regClass(26);cinitclone();}}
