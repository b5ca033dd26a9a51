// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.Iterator;

/** FOR EACH over the elements of an array, in order. */
public class WDParcoursFactory
{
	/** The loop variable: it stands for the current element. */
	public static WDObjet creerVariableParcours(WDObjet tableau)
	{
		return new WDInstance(null);
	}

	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object indice, Object condition, Object cle, int options, int sens)
	{
		final Iterator<WDObjet> elements = tableau.checkType(WDTableauSimple.class).getElements().iterator();
		final WDInstance courant = (WDInstance) variable;
		return new IWDParcours()
		{
			public boolean testParcours()
			{
				if (!elements.hasNext())
				{
					return false;
				}
				courant.lier(elements.next());
				return true;
			}

			public WDObjet getVariableParcours()
			{
				return courant;
			}

			public void finParcours()
			{
			}
		};
	}
}
