// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPISys
{
	/** The Android API level. */
	public static WDObjet sysVersionAndroid(int information)
	{
		// The information argument is ignored in this stub, which always gives the API level;
		// SysVersionAndroid returns whichever information its constant asks for.
		return new WDEntier4(Build.VERSION.SDK_INT);
	}
}
