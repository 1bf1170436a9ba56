/*
 * Loading it registers id 8 with Static; nothing else.
 */
package game.trade;

final class Party extends Part{static {Static.regClass(8);cinitclone();}}
