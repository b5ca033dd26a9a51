// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	public static void tableauSupprimeTout(WDObjet tableau)
	{
		tableau.checkType(WDTableauSimple.class).supprimeTout();
	}
}
