/*
 * Its only effect is registering id 44 with Static.
 */
package game.trade;

final class Layer extends Part{static {Static.regClass(44);cinitclone();}}
