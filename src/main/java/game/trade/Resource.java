/*
 * Its only effect is registering id 0 with Static.
 */
package game.trade;

final class Resource extends Part{static {Static.regClass(0);cinitclone();}}
