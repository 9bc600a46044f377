// Stand-in for the card-scanner SDK's scan screen (see ScanBaseActivity): it scans nothing and closes as cancelled.
package com.beldalio.cardscan.base;

public class ScanActivityImpl extends ScanBaseActivity {
}
