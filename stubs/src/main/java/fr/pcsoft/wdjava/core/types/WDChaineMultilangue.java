// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.api.WDAPIVM;

/** A text given in each of the project's languages: French first, then English. */
public class WDChaineMultilangue
{
	public static String getString(String francais, String anglais, String autre)
	{
		return WDAPIVM.nation().opEgal(WDAPIVM.NATION_FRANCAIS) ? francais : anglais;
	}
}
