/*
 * Loading registers id 51 with Static; Part's hooks do nothing.
 */
package game.trade;

final class igxu extends Part{static {Static.regClass(51);cinitclone();}}
