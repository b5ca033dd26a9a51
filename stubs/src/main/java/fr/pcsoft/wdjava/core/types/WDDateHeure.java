// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Date-time, written "AAAAMMJJHHMMSSCCC"; an empty date-time is "". */
public class WDDateHeure extends WDObjet
{
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMddHHmmssSSS");
	private LocalDateTime m_valeur;

	public WDDateHeure()
	{
	}

	public WDDateHeure(LocalDateTime valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur == null ? "" : m_valeur.format(FORMAT);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		String texte = valeur.getString();
		m_valeur = texte.isEmpty() ? null : LocalDateTime.parse(texte, FORMAT);
	}
}
