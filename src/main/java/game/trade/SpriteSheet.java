/*
 * Its only effect is registering id 28 with Static.
 */
package game.trade;

final class SpriteSheet extends Part{static {Static.regClass(28);cinitclone();}}
