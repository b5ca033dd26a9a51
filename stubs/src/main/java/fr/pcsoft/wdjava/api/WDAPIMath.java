// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDAPIMath
{
	/** The integer part (the decimals dropped). */
	public static WDObjet partieEntiere(WDObjet valeur)
	{
		return new WDEntier8((long) valeur.getDouble());
	}
}
