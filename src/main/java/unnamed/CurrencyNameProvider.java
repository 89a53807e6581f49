/*
 * Turns a CurrencyCode into a display name: getCurrencyName picks the matching string resource id
 * in one switch and resolves it through the Context given to the constructor. The text therefore
 * comes from that context's resources and the locale they are configured for. Nothing is cached,
 * so each call runs the switch and the resource lookup again. The constructor must receive a
 * usable Context before any lookup, and each enum constant needs its own case below, or the lookup
 * throws.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

/**
 * The only state is the final context reference, so one instance can serve any number of lookups
 * without being reset between them.
 */
public final class CurrencyNameProvider implements CurrencyInfoProvider {

    /**
     * Names are resolved against this context when getCurrencyName is called, not when the
     * provider is built, so a locale change that this context sees shows up in later results.
     */
    public final Context context;

    /**
     * The context is stored without a null check; a null context only fails later, with a
     * NullPointerException at the getString call inside getCurrencyName.
     */
    public CurrencyNameProvider(Context context) {
        this.context = context;
    }
    
    /**
     * Example: EUR selects R.string.ac_ceur, and getString returns whatever text that resource
     * holds for the context's current configuration. A null currencyCode throws
     * NullPointerException as soon as the switch reads it, before any case runs.
     */
    public final String getCurrencyName(CurrencyCode currencyCode) {
        // Left unassigned on purpose: Java's definite-assignment check passes only because every
        // case assigns i and the default throws, so a new case that forgets to set i will not
        // compile.
        int i;

        // Cases follow the alphabetical order of the constant names, so a new constant belongs at
        // its alphabetical spot. Order has no effect on which branch runs.
        switch (currencyCode) {
            // Most cases follow one pattern: "ac_c" plus the constant name in lower case, so AED
            // maps to ac_caed. The few cases that break this pattern are marked below.
            case AED:
                i = R.string.ac_caed;
                // Each break keeps the case from falling through. Without this one, AED would go
                // on to the AFN case, i would be overwritten with ac_cafn, and AED would show
                // AFN's name.
                break;
            case AFN:
                i = R.string.ac_cafn;
                break;
            case ALL:
                i = R.string.ac_call;
                break;
            case AMD:
                i = R.string.ac_camd;
                break;
            case ANG:
                i = R.string.ac_cang;
                break;
            case AOA:
                i = R.string.ac_caoa;
                break;
            case ARS:
                i = R.string.ac_cars;
                break;
            case AUD:
                i = R.string.ac_caud;
                break;
            case AWG:
                i = R.string.ac_cawg;
                break;
            case AZN:
                i = R.string.ac_cazn;
                break;
            case BAM:
                i = R.string.ac_cbam;
                break;
            case BBD:
                i = R.string.ac_cbbd;
                break;
            case BDT:
                i = R.string.ac_cbdt;
                break;
            case BGN:
                i = R.string.ac_cbgn;
                break;
            case BHD:
                i = R.string.ac_cbhd;
                break;
            case BIF:
                i = R.string.ac_cbif;
                break;
            case BMD:
                i = R.string.ac_cbmd;
                break;
            case BND:
                i = R.string.ac_cbnd;
                break;
            case BOB:
                i = R.string.ac_cbob;
                break;
            case BRL:
                i = R.string.ac_cbrl;
                break;
            case BSD:
                i = R.string.ac_cbsd;
                break;
            // BTC keeps the usual ac_c prefix (ac_cbtc), unlike DASH, DOGE, ETH, LTC, XMR and XRP,
            // whose resources lack the "ac_" part.
            case BTC:
                i = R.string.ac_cbtc;
                break;
            case BTN:
                i = R.string.ac_cbtn;
                break;
            case BWP:
                i = R.string.ac_cbwp;
                break;
            case BYN:
                i = R.string.ac_cbyn;
                break;
            case BZD:
                i = R.string.ac_cbzd;
                break;
            case CAD:
                i = R.string.ac_ccad;
                break;
            case CDF:
                i = R.string.ac_ccdf;
                break;
            case CHF:
                i = R.string.ac_cchf;
                break;
            case CLF:
                i = R.string.ac_cclf;
                break;
            case CLP:
                i = R.string.ac_cclp;
                break;
            case CNH:
                i = R.string.ac_ccnh;
                break;
            case CNY:
                i = R.string.ac_ccny;
                break;
            case COP:
                i = R.string.ac_ccop;
                break;
            case CRC:
                i = R.string.ac_ccrc;
                break;
            case CUC:
                i = R.string.ac_ccuc;
                break;
            case CUP:
                i = R.string.ac_ccup;
                break;
            case CVE:
                i = R.string.ac_ccve;
                break;
            case CZK:
                i = R.string.ac_cczk;
                break;
            // Uses cdash, without the "ac_" prefix; renaming that resource to match the others
            // would also require changing this line.
            case DASH:
                i = R.string.cdash;
                break;
            case DJF:
                i = R.string.ac_cdjf;
                break;
            case DKK:
                i = R.string.ac_cdkk;
                break;
            // Uses cdoge, also without the "ac_" prefix, so searching for the ac_c pattern will
            // not find this resource.
            case DOGE:
                i = R.string.cdoge;
                break;
            case DOP:
                i = R.string.ac_cdop;
                break;
            case DZD:
                i = R.string.ac_cdzd;
                break;
            case EGP:
                i = R.string.ac_cegp;
                break;
            case ERN:
                i = R.string.ac_cern;
                break;
            case ETB:
                i = R.string.ac_cetb;
                break;
            // Uses ceth rather than an ac_c name, like DASH and DOGE above.
            case ETH:
                i = R.string.ceth;
                break;
            case EUR:
                i = R.string.ac_ceur;
                break;
            case FJD:
                i = R.string.ac_cfjd;
                break;
            case FKP:
                i = R.string.ac_cfkp;
                break;
            case GBP:
                i = R.string.ac_cgbp;
                break;
            case GEL:
                i = R.string.ac_cgel;
                break;
            case GHS:
                i = R.string.ac_cghs;
                break;
            case GIP:
                i = R.string.ac_cgip;
                break;
            case GMD:
                i = R.string.ac_cgmd;
                break;
            case GNF:
                i = R.string.ac_cgnf;
                break;
            case GTQ:
                i = R.string.ac_cgtq;
                break;
            case GYD:
                i = R.string.ac_cgyd;
                break;
            case HKD:
                i = R.string.ac_chkd;
                break;
            case HNL:
                i = R.string.ac_chnl;
                break;
            case HRK:
                i = R.string.ac_chrk;
                break;
            case HTG:
                i = R.string.ac_chtg;
                break;
            case HUF:
                i = R.string.ac_chuf;
                break;
            case IDR:
                i = R.string.ac_cidr;
                break;
            case ILS:
                i = R.string.ac_cils;
                break;
            case INR:
                i = R.string.ac_cinr;
                break;
            case IQD:
                i = R.string.ac_ciqd;
                break;
            case IRR:
                i = R.string.ac_cirr;
                break;
            case ISK:
                i = R.string.ac_cisk;
                break;
            case JMD:
                i = R.string.ac_cjmd;
                break;
            case JOD:
                i = R.string.ac_cjod;
                break;
            case JPY:
                i = R.string.ac_cjpy;
                break;
            case KES:
                i = R.string.ac_ckes;
                break;
            case KGS:
                i = R.string.ac_ckgs;
                break;
            case KHR:
                i = R.string.ac_ckhr;
                break;
            case KMF:
                i = R.string.ac_ckmf;
                break;
            case KPW:
                i = R.string.ac_ckpw;
                break;
            case KRW:
                i = R.string.ac_ckrw;
                break;
            case KWD:
                i = R.string.ac_ckwd;
                break;
            case KYD:
                i = R.string.ac_ckyd;
                break;
            case KZT:
                i = R.string.ac_ckzt;
                break;
            case LAK:
                i = R.string.ac_clak;
                break;
            case LBP:
                i = R.string.ac_clbp;
                break;
            case LKR:
                i = R.string.ac_clkr;
                break;
            case LRD:
                i = R.string.ac_clrd;
                break;
            case LSL:
                i = R.string.ac_clsl;
                break;
            // Uses cltc without the "ac_" prefix, unlike its neighbours LSL and LYD.
            case LTC:
                i = R.string.cltc;
                break;
            case LYD:
                i = R.string.ac_clyd;
                break;
            case MAD:
                i = R.string.ac_cmad;
                break;
            case MDL:
                i = R.string.ac_cmdl;
                break;
            case MGA:
                i = R.string.ac_cmga;
                break;
            case MKD:
                i = R.string.ac_cmkd;
                break;
            case MMK:
                i = R.string.ac_cmmk;
                break;
            case MNT:
                i = R.string.ac_cmnt;
                break;
            case MOP:
                i = R.string.ac_cmop;
                break;
            case MRU:
                i = R.string.ac_cmru;
                break;
            case MUR:
                i = R.string.ac_cmur;
                break;
            case MVR:
                i = R.string.ac_cmvr;
                break;
            case MWK:
                i = R.string.ac_cmwk;
                break;
            case MXN:
                i = R.string.ac_cmxn;
                break;
            case MYR:
                i = R.string.ac_cmyr;
                break;
            case MZN:
                i = R.string.ac_cmzn;
                break;
            case NAD:
                i = R.string.ac_cnad;
                break;
            case NGN:
                i = R.string.ac_cngn;
                break;
            case NIO:
                i = R.string.ac_cnio;
                break;
            case NOK:
                i = R.string.ac_cnok;
                break;
            case NPR:
                i = R.string.ac_cnpr;
                break;
            case NZD:
                i = R.string.ac_cnzd;
                break;
            case OMR:
                i = R.string.ac_comr;
                break;
            case PAB:
                i = R.string.ac_cpab;
                break;
            case PEN:
                i = R.string.ac_cpen;
                break;
            case PGK:
                i = R.string.ac_cpgk;
                break;
            case PHP:
                i = R.string.ac_cphp;
                break;
            case PKR:
                i = R.string.ac_cpkr;
                break;
            case PLN:
                i = R.string.ac_cpln;
                break;
            case PYG:
                i = R.string.ac_cpyg;
                break;
            case QAR:
                i = R.string.ac_cqar;
                break;
            case RON:
                i = R.string.ac_cron;
                break;
            case RSD:
                i = R.string.ac_crsd;
                break;
            case RUB:
                i = R.string.ac_crub;
                break;
            case RWF:
                i = R.string.ac_crwf;
                break;
            case SAR:
                i = R.string.ac_csar;
                break;
            case SBD:
                i = R.string.ac_csbd;
                break;
            case SCR:
                i = R.string.ac_cscr;
                break;
            case SDG:
                i = R.string.ac_csdg;
                break;
            case SEK:
                i = R.string.ac_csek;
                break;
            case SGD:
                i = R.string.ac_csgd;
                break;
            case SHP:
                i = R.string.ac_cshp;
                break;
            case SLL:
                i = R.string.ac_csll;
                break;
            case SOS:
                i = R.string.ac_csos;
                break;
            case SRD:
                i = R.string.ac_csrd;
                break;
            case SSP:
                i = R.string.ac_cssp;
                break;
            case STN:
                i = R.string.ac_cstn;
                break;
            case SVC:
                i = R.string.ac_csvc;
                break;
            case SYP:
                i = R.string.ac_csyp;
                break;
            case SZL:
                i = R.string.ac_cszl;
                break;
            case THB:
                i = R.string.ac_cthb;
                break;
            case TJS:
                i = R.string.ac_ctjs;
                break;
            case TMT:
                i = R.string.ac_ctmt;
                break;
            case TND:
                i = R.string.ac_ctnd;
                break;
            case TOP:
                i = R.string.ac_ctop;
                break;
            case TRY:
                i = R.string.ac_ctry;
                break;
            case TTD:
                i = R.string.ac_cttd;
                break;
            case TWD:
                i = R.string.ac_ctwd;
                break;
            case TZS:
                i = R.string.ac_ctzs;
                break;
            case UAH:
                i = R.string.ac_cuah;
                break;
            case UGX:
                i = R.string.ac_cugx;
                break;
            case USD:
                i = R.string.ac_cusd;
                break;
            case UYU:
                i = R.string.ac_cuyu;
                break;
            case UZS:
                i = R.string.ac_cuzs;
                break;
            case VES:
                i = R.string.ac_cves;
                break;
            case VND:
                i = R.string.ac_cvnd;
                break;
            case VUV:
                i = R.string.ac_cvuv;
                break;
            case WST:
                i = R.string.ac_cwst;
                break;
            case XAF:
                i = R.string.ac_cxaf;
                break;
            case XAG:
                i = R.string.ac_cxag;
                break;
            case XAU:
                i = R.string.ac_cxau;
                break;
            case XCD:
                i = R.string.ac_cxcd;
                break;
            case XDR:
                i = R.string.ac_cxdr;
                break;
            // Uses cxmr without the "ac_" prefix, while the surrounding X cases such as XDR and
            // XOF use ac_c names.
            case XMR:
                i = R.string.cxmr;
                break;
            case XOF:
                i = R.string.ac_cxof;
                break;
            case XPD:
                i = R.string.ac_cxpd;
                break;
            case XPF:
                i = R.string.ac_cxpf;
                break;
            case XPT:
                i = R.string.ac_cxpt;
                break;
            // Uses cxrp without the "ac_" prefix; it is the last case to break the pattern.
            case XRP:
                i = R.string.cxrp;
                break;
            case YER:
                i = R.string.ac_cyer;
                break;
            case ZAR:
                i = R.string.ac_czar;
                break;
            case ZMW:
                i = R.string.ac_czmw;
                break;
            // Reached only by a CurrencyCode constant that has no case above. If a constant is
            // added to the enum but not here, the build still compiles and this call throws
            // NoWhenBranchMatchedException at runtime.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Throws Resources.NotFoundException if the chosen id has no resource in this context's
        // package.
        String string = this.context.getString(i);
        // Acts as a null check: calling getClass on a null result would throw NullPointerException
        // here instead of passing null to the caller.
        string.getClass();
        // The resource text is returned as-is, with no trimming, formatting or fallback to the
        // code itself.
        return string;
    }
}
