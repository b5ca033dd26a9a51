// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

import java.util.ArrayList;
import java.util.List;

/** One-dimension array, indexed from 1; its elements are built by type code or allocator. */
public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;
	private final int m_typeElement;

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
		m_typeElement = allocateur.getTypeWL();
		redimensionner(tailles[0]);
	}

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeElement)
	{
		m_allocateur = null;
		m_typeElement = typeElement;
		redimensionner(tailles[0]);
	}

	private void redimensionner(int taille)
	{
		while (m_elements.size() < taille)
		{
			m_elements.add(creerElement());
		}
	}

	private WDObjet creerElement()
	{
		if (m_allocateur != null)
		{
			return m_allocateur.creerInstance();
		}
		switch (m_typeElement)
		{
			case 1:
				return new WDBooleen();
			case 8:
				return new WDEntier4();
			case 12:
				return new WDReel();
			default:
				return new WDChaineU();
		}
	}

	public List<WDObjet> getElements()
	{
		return m_elements;
	}

	public void supprimeTout()
	{
		m_elements.clear();
	}

	@Override
	public String getString()
	{
		throw new IllegalStateException("Un tableau n'a pas de valeur simple");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet[] valeurs = ((WDSerie) valeur.getValeurReelle()).getValeurs();
		m_elements.clear();
		for (WDObjet v : valeurs)
		{
			WDObjet element = creerElement();
			element.setValeur(v);
			m_elements.add(element);
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return new WDEntier4(m_elements.size());
		}
		return super.getProp(propriete);
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		int i = indice.getInt();
		if (i < 1 || i > m_elements.size())
		{
			throw new IndexOutOfBoundsException("Indice " + i + " hors du tableau de " + m_elements.size() + " éléments");
		}
		return m_elements.get(i - 1);
	}
}
