// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIChaine
{
	public static WDObjet caract(int code)
	{
		return new WDChaineU(String.valueOf((char) code));
	}

	/** The text with %1, %2 ... replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet format, WDObjet... parametres)
	{
		String[] textes = new String[parametres.length];
		for (int i = 0; i < parametres.length; i++)
		{
			textes[i] = parametres[i].getString();
		}
		return chaineConstruit(format, textes);
	}

	public static WDObjet chaineConstruit(WDObjet format, String[] parametres)
	{
		String texte = format.getString();
		for (int i = parametres.length; i >= 1; i--)
		{
			texte = texte.replace("%" + i, parametres[i - 1]);
		}
		return new WDChaineU(texte);
	}
}
