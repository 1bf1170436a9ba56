/*
 * Loading registers id 34 with Static and keeps no state.
 */
package game.trade;

final class LocalStore extends Part{static {Static.regClass(34);cinitclone();}}
