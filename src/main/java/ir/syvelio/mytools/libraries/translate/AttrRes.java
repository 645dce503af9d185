/*
 * An empty, instantiable class with no fields or methods.
 */
package ir.syvelio.mytools.libraries.translate;

public final class AttrRes
{

	public AttrRes()
	{
	}
}
