// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIDate
{
	/**
	 * Reads a date-time written in a format of AAAA (year), MM (month), JJ (day), HH (hour), mm
	 * (minute), SS (second); "+" stands for a time-zone offset, which is not applied. A text that
	 * does not fit gives an empty date-time.
	 */
	public static WDObjet chaineVersDate(String texte, String format)
	{
		String[] jetons = { "AAAA", "MM", "JJ", "HH", "mm", "SS" };
		int[] positions = new int[jetons.length];
		StringBuilder motif = new StringBuilder();
		int groupe = 0;
		for (int i = 0; i < format.length(); )
		{
			int j = 0;
			while (j < jetons.length && !format.startsWith(jetons[j], i))
			{
				j++;
			}
			if (j < jetons.length)
			{
				motif.append("(\\d{").append(jetons[j].length()).append("})");
				positions[j] = ++groupe;
				i += jetons[j].length();
			}
			else
			{
				motif.append(format.charAt(i) == '+' ? "[+-]\\d{2}:?\\d{2}" : Pattern.quote(String.valueOf(format.charAt(i))));
				i++;
			}
		}
		Matcher m = Pattern.compile(motif.toString()).matcher(texte);
		if (!m.matches())
		{
			return new WDDateHeure();
		}
		int[] valeurs = new int[jetons.length];
		for (int j = 0; j < jetons.length; j++)
		{
			valeurs[j] = positions[j] == 0 ? 0 : Integer.parseInt(m.group(positions[j]));
		}
		try
		{
			return new WDDateHeure(LocalDateTime.of(valeurs[0], valeurs[1], valeurs[2], valeurs[3], valeurs[4], valeurs[5]));
		}
		catch (DateTimeException e)
		{
			return new WDDateHeure();
		}
	}
}
