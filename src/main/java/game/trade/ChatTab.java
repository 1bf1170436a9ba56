/*
 * Registers id 19 with Static on load; both reset hooks are empty.
 */
package game.trade;

final class ChatTab extends Part{static {Static.regClass(19);cinitclone();}}
