// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/** A combo: a list of rows, numbered from 1. */
public class WDCombo extends WDChamp
{
	private final List<String> m_lignes = new ArrayList<>();

	public void supprimeTout()
	{
		m_lignes.clear();
	}

	public void ajoute(String ligne)
	{
		m_lignes.add(ligne);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return new WDEntier4(m_lignes.size());
		}
		return super.getProp(propriete);
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		return new WDChaineU(m_lignes.get(indice.getInt() - 1));
	}
}
