/*
 * Loading this class only registers id 1 with Static; Part's hooks do nothing.
 */
package game.trade;

final class Arrow extends Part{static {Static.regClass(1);cinitclone();}}
