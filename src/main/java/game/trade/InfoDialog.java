/*
 * Loading it registers id 20 with Static; no state.
 */
package game.trade;

final class InfoDialog extends Part{static {Static.regClass(20);cinitclone();}}
