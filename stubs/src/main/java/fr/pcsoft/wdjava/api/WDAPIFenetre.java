// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Opening, closing and state of windows. */
public class WDAPIFenetre
{
	public static final int ETAT_ACTIF = 1;
	public static final int ETAT_INEXISTANT = 8;

	/** Opens a window in its own activity, over the window in front. */
	public static void ouvre(WDFenetre fenetre)
	{
		Activity activite = WDProjet.getProjetCourant().getActiviteEnCours();
		activite.startActivity(new Intent(activite, fenetre.getClasseActivite()));
	}

	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrirFille(WDProjet.getProjetCourant().getActiviteEnCours());
	}

	/** Closes the window in front. */
	public static void ferme()
	{
		WDProjet.getProjetCourant().getFenetreEnCours().fermer();
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}

	public static WDObjet fenEtat(WDChaineU nom)
	{
		// Only active or nonexistent here; the runtime's FenEtat also reports states such as
		// greyed or invisible.
		return new WDEntier4(WDProjet.getProjetCourant().getFenetreOuverte(nom.getString()) != null ? ETAT_ACTIF : ETAT_INEXISTANT);
	}
}
