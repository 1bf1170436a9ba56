/*
 * A Vector subtype that adds nothing and, unlike its neighbours, does not register with Static.
 */
package game.trade;

import java.util.Vector;

public final class ObjectVector extends Vector
{
}
