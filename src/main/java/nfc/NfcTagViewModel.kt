package nfc

/** The verification of a scanned NFC tag (collectid.scan.CollectIdScannedViewModel), as MainActivity names it. */
internal typealias NfcTagViewModel = collectid.scan.CollectIdScannedViewModel
