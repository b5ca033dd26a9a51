// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An attribute of a repeater: a value per row, shown in its associated control if it has one. */
public class WDAttributZR extends WDChamp
{
	private WDChamp m_champAssocie;

	public void setChampAssocie(WDChamp champ)
	{
		m_champAssocie = champ;
	}

	/** Where the row keeps this attribute's value: its control's, or its own. */
	public WDChamp getCle()
	{
		return m_champAssocie != null ? m_champAssocie : this;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
	}
}
