/*
 * Registers id 17 with Static when loaded and keeps no state.
 */
package game.trade;

final class ChatPopup extends Part{static {Static.regClass(17);cinitclone();}}
