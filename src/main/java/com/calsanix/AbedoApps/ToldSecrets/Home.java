package com.calsanix.AbedoApps.ToldSecrets;

import com.google.appinventor.components.runtime.Form;

// Blank placeholder: stands in for the Home screen that MySecrets and Read open, which this code
// does not hold.
public class Home extends Form {
}
