// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	public static void listeSupprimeTout(WDObjet liste)
	{
		liste.checkType(WDCombo.class).supprimeTout();
	}

	public static void listeAjoute(WDObjet liste, String ligne)
	{
		liste.checkType(WDCombo.class).ajoute(ligne);
	}
}
