/*
 * Loading it registers id 14 with Static; nothing else happens.
 */
package game.trade;

final class Clan extends Part{static {Static.regClass(14);cinitclone();}}
