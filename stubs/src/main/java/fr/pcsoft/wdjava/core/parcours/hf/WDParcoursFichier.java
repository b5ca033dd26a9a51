// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import java.util.Iterator;
import java.util.Map;

/** FOR EACH over the records of a file or query: each one becomes the current record in turn. */
public class WDParcoursFichier
{
	public static IWDParcours pourTout(final WDFichierHF fichier, Object cle, boolean avecModification)
	{
		final Iterator<Map<String, Object>> enregistrements = fichier.getEnregistrements().iterator();
		return new IWDParcours()
		{
			public boolean testParcours()
			{
				if (!enregistrements.hasNext())
				{
					return false;
				}
				fichier.setEnregistrement(enregistrements.next());
				return true;
			}

			public WDObjet getVariableParcours()
			{
				return fichier;
			}

			public void finParcours()
			{
			}
		};
	}
}
