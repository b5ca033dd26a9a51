// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Saved parameters, kept in the app's SharedPreferences so that they outlive a restart. */
public class WDAPIPersist
{
	private static SharedPreferences preferences()
	{
		Context contexte = WDProjet.getProjetCourant().getContexte();
		return contexte.getSharedPreferences(contexte.getPackageName() + ".parametres", Context.MODE_PRIVATE);
	}

	public static WDObjet chargeParametre(String nom, String valeurDefaut)
	{
		return new WDChaineU(preferences().getString(nom, valeurDefaut));
	}

	public static void sauveParametre(String nom, String valeur)
	{
		preferences().edit().putString(nom, valeur).commit();
	}
}
