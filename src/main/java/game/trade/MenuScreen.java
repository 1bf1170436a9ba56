/*
 * Loading it registers id 21 with Static; the hooks do nothing.
 */
package game.trade;

final class MenuScreen extends Part{static {Static.regClass(21);cinitclone();}}
