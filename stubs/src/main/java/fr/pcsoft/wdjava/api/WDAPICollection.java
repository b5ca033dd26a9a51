// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.List;

public class WDAPICollection
{
	/** The 1-based index of the first element equal to the value, or -1. */
	public static WDObjet cherche(WDObjet tableau, int mode, WDObjet[] valeurs)
	{
		// Ignores mode, unlike the runtime, where it selects the search kind.
		List<WDObjet> elements = tableau.checkType(WDTableauSimple.class).getElements();
		for (int i = 0; i < elements.size(); i++)
		{
			if (elements.get(i).opEgal(valeurs[0]))
			{
				return new WDEntier4(i + 1);
			}
		}
		return new WDEntier4(-1);
	}
}
