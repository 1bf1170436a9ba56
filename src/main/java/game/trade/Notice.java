/*
 * Loading registers id 47 with Static; no fields.
 */
package game.trade;

final class Notice extends Part{static {Static.regClass(47);cinitclone();}}
