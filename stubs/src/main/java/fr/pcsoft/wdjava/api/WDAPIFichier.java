// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import java.io.File;

public class WDAPIFichier
{
	public static String fSep()
	{
		return File.separator;
	}
}
