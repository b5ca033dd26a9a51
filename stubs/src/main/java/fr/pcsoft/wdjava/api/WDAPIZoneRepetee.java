// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr)
	{
		zr.supprimerTout();
	}

	/** Adds a row; the values fill the attributes in the order they were added. */
	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet... valeurs)
	{
		zr.ajouterLigne(valeurs);
	}

	public static void zoneRepeteeAffiche(WDZoneRepetee zr)
	{
		zr.afficherSource();
	}
}
