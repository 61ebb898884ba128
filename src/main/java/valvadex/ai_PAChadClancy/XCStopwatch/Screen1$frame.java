/*
 * Routes numbered calls from the Kawa runtime to methods of Screen1, sorted by argument count.
 * Each applyN method switches on the ModuleMethod selector and calls either a static Screen1
 * method or an instance method on the Screen1 held in $main. The matchN methods are the checking
 * half of the same protocol: for a selector they know, they test argument types where needed,
 * store the arguments, the ModuleMethod and the arity in the CallContext, and return 0; applyN
 * then makes the call, casting arguments and turning a failed cast into WrongType. Selectors a
 * method does not list go to the ModuleBody superclass, and $main is the only state shared across
 * calls.
 */
package valvadex.ai_PAChadClancy.XCStopwatch;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Extends ModuleBody so that one object serves many ModuleMethod entries, told apart only by the
 * integer selector each carries; the same number can mean different things under different
 * arities, as 3 does in both apply1 and apply2.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that receives every call needing an object, such as $define and the
     * button, checkbox, notifier and timer methods; nothing in this class assigns it, so if it is
     * still null when one of those selectors runs, the call throws NullPointerException.
     */
    Screen1 $main;

    /**
     * Handles zero-argument calls; the selector list has gaps (27, 29, 54 and 55 among them)
     * because those numbers belong to apply1 or apply3 instead.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Static lambdaN methods are called without touching $main, so those selectors work even
        // before $main is set; lambda numbers do not follow selector order, for example 17 calls
        // lambda5 while 18 calls lambda4.
        switch (moduleMethod.selector) {
            case 14:
                return Screen1.lambda2();
            case 15:
                // The result of $define is not used; the case returns Values.empty, Kawa's empty
                // result, to satisfy the Object return type.
                this.$main.$define();
                return Values.empty;
            case 16:
                return Screen1.lambda3();
            case 17:
                return Screen1.lambda5();
            case 18:
                return Screen1.lambda4();
            case 19:
                return Screen1.lambda6();
            case 20:
                return Screen1.lambda8();
            case 21:
                return Screen1.lambda7();
            case 22:
                return Screen1.lambda9();
            case 23:
                return Screen1.lambda10();
            case 24:
                return Screen1.lambda12();
            case 25:
                return Screen1.lambda11();
            case 26:
                return Screen1.lambda13();
            case 28:
                return Screen1.lambda14();
            case 30:
                return Screen1.lambda17();
            case 31:
                return Screen1.lambda16();
            case 32:
                return Screen1.lambda19();
            case 33:
                return Screen1.lambda21();
            case 34:
                return Screen1.lambda20();
            case 35:
                return Screen1.lambda22();
            case 36:
                return Screen1.lambda23();
            case 37:
                return Screen1.lambda24();
            case 38:
                return Screen1.lambda26();
            case 39:
                return Screen1.lambda25();
            case 40:
                return Screen1.lambda27();
            case 41:
                return Screen1.lambda28();
            case 42:
                return Screen1.lambda30();
            case 43:
                return Screen1.lambda29();
            case 44:
                return Screen1.lambda31();
            case 45:
                return Screen1.lambda32();
            case 46:
                return Screen1.lambda33();
            case 47:
                return Screen1.lambda34();
            case 48:
                return Screen1.lambda35();
            case 49:
                return Screen1.lambda36();
            case 50:
                return Screen1.lambda37();
            case 51:
                return Screen1.lambda38();
            case 52:
                return Screen1.lambda39();
            case 53:
                return Screen1.lambda40();
            case 56:
                return Screen1.lambda42();
            case 57:
                return Screen1.lambda44();
            case 58:
                return Screen1.lambda45();
            case 59:
                return Screen1.lambda46();
            case 60:
                return Screen1.lambda47();
            case 61:
                return Screen1.lambda48();
            case 62:
                return Screen1.lambda49();
            case 63:
                return Screen1.lambda50();
            case 64:
                return Screen1.lambda51();
            case 65:
                return Screen1.lambda52();
            case 66:
                return Screen1.lambda53();
            case 67:
                return Screen1.lambda54();
            case 68:
                return Screen1.lambda55();
            case 69:
                return Screen1.lambda56();
            case 70:
                return Screen1.lambda57();
            case 71:
                return Screen1.lambda59();
            case 72:
                return Screen1.lambda58();
            case 73:
                return Screen1.lambda60();
            case 74:
                return Screen1.lambda62();
            case 75:
                return Screen1.lambda61();
            case 76:
                return Screen1.lambda63();
            case 77:
                return Screen1.lambda64();
            case 78:
                return Screen1.lambda65();
            case 79:
                return Screen1.lambda66();
            case 80:
                return Screen1.lambda67();
            case 81:
                return Screen1.lambda69();
            case 82:
                return Screen1.lambda68();
            case 83:
                return Screen1.lambda70();
            case 84:
                return Screen1.lambda71();
            case 85:
                return Screen1.lambda73();
            case 86:
                return Screen1.lambda72();
            case 87:
                return Screen1.lambda74();
            case 88:
                return Screen1.lambda75();
            case 90:
                return Screen1.lambda76();
            case 92:
                return Screen1.lambda79();
            case 93:
                return Screen1.lambda78();
            case 94:
                return Screen1.lambda81();
            case 95:
                return Screen1.lambda82();
            case 96:
                return Screen1.lambda83();
            case 97:
                return Screen1.lambda84();
            case 98:
                return Screen1.lambda85();
            case 99:
                return Screen1.lambda86();
            case 100:
                return Screen1.lambda87();
            case 101:
                return Screen1.lambda88();
            case 102:
                return Screen1.lambda89();
            case 103:
                return Screen1.lambda90();
            case 104:
                return Screen1.lambda91();
            case 105:
                return Screen1.lambda92();
            case 106:
                return Screen1.lambda93();
            case 107:
                return Screen1.lambda94();
            case 108:
                return Screen1.lambda95();
            case 109:
                return Screen1.lambda96();
            case 110:
                return Screen1.lambda97();
            case 111:
                return Screen1.lambda98();
            case 112:
                return Screen1.lambda99();
            case 113:
                return Screen1.lambda100();
            case 114:
                return Screen1.lambda101();
            case 115:
                return Screen1.lambda102();
            case 116:
                return Screen1.lambda103();
            case 117:
                return Screen1.lambda105();
            case 118:
                return Screen1.lambda104();
            case 119:
                return Screen1.lambda106();
            case 122:
                return Screen1.lambda108();
            case 125:
                return Screen1.lambda111();
            case 126:
                return Screen1.lambda113();
            case 127:
                return Screen1.lambda115();
            case 128:
                return Screen1.lambda114();
            case 129:
                return Screen1.lambda116();
            case 130:
                // Instance methods on $main, such as this one and Screen1$Initialize at 132, are
                // mixed in among the static lambdas; only these selectors depend on $main being
                // set.
                return this.$main.Screen1$BackPressed();
            case 132:
                return this.$main.Screen1$Initialize();
            case 133:
                return Screen1.lambda117();
            case 134:
                return Screen1.lambda118();
            case 135:
                return Screen1.lambda119();
            case 136:
                return Screen1.lambda120();
            case 137:
                return Screen1.lambda121();
            case 138:
                return Screen1.lambda122();
            case 139:
                return Screen1.lambda123();
            case 140:
                return Screen1.lambda124();
            case 141:
                return this.$main.ButtonStartStop$LongClick();
            case 142:
                return this.$main.ButtonStartStop$Click();
            case 143:
                return Screen1.lambda125();
            case 144:
                return Screen1.lambda126();
            case 145:
                return this.$main.ButtonSplit$Click();
            case 146:
                return Screen1.lambda127();
            case 147:
                return Screen1.lambda128();
            case 148:
                return this.$main.ButtonReset$Click();
            case 149:
                return Screen1.lambda129();
            case 150:
                return Screen1.lambda130();
            case 151:
                return Screen1.lambda131();
            case 152:
                return Screen1.lambda132();
            case 153:
                return Screen1.lambda133();
            case 154:
                return Screen1.lambda134();
            case 155:
                return Screen1.lambda135();
            case 156:
                return Screen1.lambda136();
            case 157:
                return Screen1.lambda137();
            case 158:
                return Screen1.lambda138();
            case 159:
                return this.$main.ButtonSplitLabel$Click();
            case 160:
                return Screen1.lambda139();
            case 161:
                return Screen1.lambda140();
            case 162:
                return Screen1.lambda141();
            case 163:
                return Screen1.lambda142();
            case 164:
                return Screen1.lambda143();
            case 165:
                return Screen1.lambda144();
            case 166:
                // Click and LongClick for the same label sit on adjacent selectors (166 and 167),
                // but the pairing order varies elsewhere, as at 141 and 142 where LongClick comes
                // first.
                return this.$main.ButtonTimeLabel$Click();
            case 167:
                return this.$main.ButtonTimeLabel$LongClick();
            case 168:
                return Screen1.lambda145();
            case 169:
                return Screen1.lambda146();
            case 170:
                return Screen1.lambda147();
            case 171:
                return Screen1.lambda148();
            case 172:
                return this.$main.ListPickerRetrieve$BeforePicking();
            case 174:
                return this.$main.ListPickerRetrieve$AfterPicking();
            case 175:
                return Screen1.lambda150();
            case 176:
                return Screen1.lambda151();
            case 177:
                return this.$main.ButtonSaveData$LongClick();
            case 178:
                return this.$main.ButtonSaveData$Click();
            case 179:
                return Screen1.lambda152();
            case 180:
                return Screen1.lambda153();
            case 181:
                return Screen1.lambda154();
            case 182:
                return Screen1.lambda155();
            case 183:
                return this.$main.ButtonLabelAthlete$LongClick();
            case 184:
                return this.$main.ButtonLabelAthlete$Click();
            case 185:
                return Screen1.lambda156();
            case 186:
                return Screen1.lambda157();
            case 187:
                return Screen1.lambda158();
            case 188:
                return Screen1.lambda159();
            case 189:
                // The CheckBoxR1 to CheckBoxR15 Changed methods are separated by runs of static
                // lambdas of uneven length (189, 196, 201, 206 and so on), so a checkbox's
                // selector cannot be computed from its number and must be looked up in this
                // switch.
                return this.$main.CheckBoxR1$Changed();
            case 190:
                return Screen1.lambda160();
            case 191:
                return Screen1.lambda161();
            case 192:
                return Screen1.lambda162();
            case 193:
                return Screen1.lambda163();
            case 194:
                return Screen1.lambda164();
            case 195:
                return Screen1.lambda165();
            case 196:
                return this.$main.CheckBoxR2$Changed();
            case 197:
                return Screen1.lambda166();
            case 198:
                return Screen1.lambda167();
            case 199:
                return Screen1.lambda168();
            case 200:
                return Screen1.lambda169();
            case 201:
                return this.$main.CheckBoxR3$Changed();
            case 202:
                return Screen1.lambda170();
            case 203:
                return Screen1.lambda171();
            case 204:
                return Screen1.lambda172();
            case 205:
                return Screen1.lambda173();
            case 206:
                return this.$main.CheckBoxR4$Changed();
            case 207:
                return Screen1.lambda174();
            case 208:
                return Screen1.lambda175();
            case 209:
                return Screen1.lambda176();
            case 210:
                return Screen1.lambda177();
            case 211:
                return this.$main.CheckBoxR5$Changed();
            case 212:
                return Screen1.lambda178();
            case 213:
                return Screen1.lambda179();
            case 214:
                return Screen1.lambda180();
            case 215:
                return Screen1.lambda181();
            case 216:
                return this.$main.CheckBoxR6$Changed();
            case 217:
                return Screen1.lambda182();
            case 218:
                return Screen1.lambda183();
            case 219:
                return Screen1.lambda184();
            case 220:
                return Screen1.lambda185();
            case 221:
                return this.$main.CheckBoxR7$Changed();
            case 222:
                return Screen1.lambda186();
            case 223:
                return Screen1.lambda187();
            case 224:
                return Screen1.lambda188();
            case 225:
                return Screen1.lambda189();
            case 226:
                return this.$main.CheckBoxR8$Changed();
            case 227:
                return Screen1.lambda190();
            case 228:
                return Screen1.lambda191();
            case 229:
                return Screen1.lambda192();
            case 230:
                return Screen1.lambda193();
            case 231:
                return this.$main.CheckBoxR9$Changed();
            case 232:
                return Screen1.lambda194();
            case 233:
                return Screen1.lambda195();
            case 234:
                return Screen1.lambda196();
            case 235:
                return Screen1.lambda197();
            case 236:
                return this.$main.CheckBoxR10$Changed();
            case 237:
                return Screen1.lambda198();
            case 238:
                return Screen1.lambda199();
            case 239:
                return Screen1.lambda200();
            case 240:
                return Screen1.lambda201();
            case 241:
                return this.$main.ButtonTextToPhone$Click();
            case 242:
                return Screen1.lambda202();
            case 243:
                return Screen1.lambda203();
            case 244:
                return this.$main.CheckBoxR11$Changed();
            case 245:
                return Screen1.lambda204();
            case 246:
                return Screen1.lambda205();
            case 247:
                return Screen1.lambda206();
            case 248:
                return Screen1.lambda207();
            case 249:
                return this.$main.CheckBoxR12$Changed();
            case 250:
                return Screen1.lambda208();
            case 251:
                return Screen1.lambda209();
            case 252:
                return Screen1.lambda210();
            case 253:
                return Screen1.lambda211();
            case 254:
                return this.$main.CheckBoxR13$Changed();
            case 255:
                return Screen1.lambda212();
            case 256:
                return Screen1.lambda213();
            case 257:
                return Screen1.lambda214();
            case 258:
                return Screen1.lambda215();
            case 259:
                return this.$main.CheckBoxR14$Changed();
            case 260:
                return Screen1.lambda216();
            case 261:
                return Screen1.lambda217();
            case 262:
                return Screen1.lambda218();
            case 263:
                return Screen1.lambda219();
            case 264:
                return this.$main.CheckBoxR15$Changed();
            case 265:
                return Screen1.lambda220();
            case 266:
                return Screen1.lambda221();
            case 268:
                return Screen1.lambda222();
            case 269:
                return Screen1.lambda223();
            case 270:
                // Clock1$Timer is another instance method; the nearby selectors 267 and 271 to 274
                // take one argument and are handled in apply1, not here.
                return this.$main.Clock1$Timer();
            case 275:
                return Screen1.lambda224();
            case 276:
                return Screen1.lambda225();
            case 281:
                return Screen1.lambda226();
            case 282:
                return Screen1.lambda227();
            case 284:
                return Screen1.lambda228();
            case 285:
                return Screen1.lambda229();
            // Any selector not listed above, including those that belong to other arities, is
            // passed to ModuleBody.apply0, whose handling lies outside this class.
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // None of the zero-argument selectors has an argument to check, so one shared branch
        // accepts them all.
        switch (moduleMethod.selector) {
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 90:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 122:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
            case 161:
            case 162:
            case 163:
            case 164:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 172:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 179:
            case 180:
            case 181:
            case 182:
            case 183:
            case 184:
            case 185:
            case 186:
            case 187:
            case 188:
            case 189:
            case 190:
            case 191:
            case 192:
            case 193:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
            case 199:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
            case 217:
            case 218:
            case 219:
            case 220:
            case 221:
            case 222:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 228:
            case 229:
            case 230:
            case 231:
            case 232:
            case 233:
            case 234:
            case 235:
            case 236:
            case 237:
            case 238:
            case 239:
            case 240:
            case 241:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
            case 249:
            case 250:
            case 251:
            case 252:
            case 253:
            case 254:
            case 255:
            case 256:
            case 257:
            case 258:
            case 259:
            case 260:
            case 261:
            case 262:
            case 263:
            case 264:
            case 265:
            case 266:
            case 268:
            case 269:
            case 270:
            case 275:
            case 276:
            case 281:
            case 282:
            case 284:
            case 285:
                // pc records the number of stored arguments, here 0, matching the applyN that will
                // run the call.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                // Returning 0 means the call is accepted; this list has to stay in step with
                // apply0, otherwise a selector could be accepted here and then fall through to the
                // superclass there.
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3) throws Throwable {
        // Three-argument calls: two static lambdas and the LocationChanged method on $main, all
        // given the three values uncast.
        switch (moduleMethod.selector) {
            case 54:
                return Screen1.lambda41(obj, obj2, obj3);
            case 55:
                return Screen1.lambda43(obj, obj2, obj3);
            case 280:
                return this.$main.LocationSensorForGPSTag$LocationChanged(obj, obj2, obj3);
            default:
                return super.apply3(moduleMethod, obj, obj2, obj3);
        }
    }

    @Override
    public int match3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, CallContext callContext) {
        // No type checks are made for three-argument selectors; any values, null included, are
        // stored in value1 to value3.
        switch (moduleMethod.selector) {
            case 54:
            case 55:
            case 280:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.proc = moduleMethod;
                // pc 3 matches the three values just stored.
                callContext.pc = 3;
                return 0;
            default:
                return super.match3(moduleMethod, obj, obj2, obj3, callContext);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // One-argument calls: form helpers on $main at selectors 1, 3, 5, 10 and 11, a few static
        // lambdas, and the notifier response methods on $main.
        switch (moduleMethod.selector) {
            case 1:
                // The result of androidLogForm is not used; Values.empty is returned in its place.
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    // A Java cast of null succeeds, so a null argument gets past this try and
                    // reaches lookupInFormEnvironment; only a non-null value that is not a Symbol
                    // throws ClassCastException, which is rewrapped as WrongType naming the
                    // procedure and argument position 1.
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The primitive boolean is boxed to Boolean.TRUE or Boolean.FALSE because apply1
                // must return an Object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                // The argument is passed to processException without a cast, unlike selectors 3
                // and 5 above.
                this.$main.processException(obj);
                return Values.empty;
            case 27:
                // Static one-argument lambdas, which run without $main.
                return Screen1.lambda15(obj);
            case 29:
                return Screen1.lambda18(obj);
            case 89:
                return Screen1.lambda77(obj);
            case 91:
                return Screen1.lambda80(obj);
            case 120:
                return Screen1.lambda107(obj);
            case 121:
                return Screen1.lambda109(obj);
            case 173:
                return Screen1.lambda149(obj);
            case 267:
                // The notifier methods receive the single value handed in, uncast; each is an
                // instance method and so needs $main set.
                return this.$main.NotifierInputRunnerLabel$AfterTextInput(obj);
            case 271:
                return this.$main.NotifierResetRunnerLabels$AfterChoosing(obj);
            case 272:
                return this.$main.NotifierRecover$AfterChoosing(obj);
            case 273:
                return this.$main.NotifierSaveDataButton$AfterTextInput(obj);
            case 274:
                return this.$main.NotifierDeleteRecord$AfterChoosing(obj);
            case 277:
                return this.$main.NotifierTexting$AfterChoosing(obj);
            case 278:
                return this.$main.NotifierLabelForTexts$AfterTextInput(obj);
            case 279:
                return this.$main.NotifierSetStartingMinutes$AfterTextInput(obj);
            case 283:
                return this.$main.NotifierBackPressed$AfterChoosing(obj);
            case 286:
                return this.$main.NotifierLoadRecoveryTimes$AfterChoosing(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Only selectors 3, 5 and 11 test their argument's type before accepting it.
        switch (moduleMethod.selector) {
            case 3:
                // instanceof is false for null, so a null argument is refused here even though
                // apply1's cast alone would let null through to lookupInFormEnvironment.
                if (!(obj instanceof Symbol)) {
                    // On this negative return nothing has been written to the context, so value1,
                    // proc and pc keep whatever they held before.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                // Selector 11 accepts only a Screen1 instance as its argument, while apply1 passes
                // the value on to processException without any cast.
                if (!(obj instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // These selectors accept any value, null included, with no check at all.
            case 1:
            case 10:
            case 27:
            case 29:
            case 89:
            case 91:
            case 120:
            case 121:
            case 173:
            case 267:
            case 271:
            case 272:
            case 273:
            case 274:
            case 277:
            case 278:
            case 279:
            case 283:
            case 286:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                // pc 1 matches the single value stored in value1.
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        // Two-argument calls; selectors 2, 3 and 6 cast their first argument to Symbol in the same
        // way as apply1, and the second argument is always passed on uncast.
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // Selector 3 also appears in apply1, where lookupInFormEnvironment gets only the
                // symbol; here the second argument is passed too, so the arity of the call decides
                // which overload runs.
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 7:
                // addToEvents at 7 and addToGlobalVars at 9 take both values unchanged, and their
                // results are replaced by Values.empty.
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 13:
                // The result of lookupHandler is returned as is.
                return this.$main.lookupHandler(obj, obj2);
            case 123:
                return Screen1.lambda110(obj, obj2);
            case 124:
                return Screen1.lambda112(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
            // Placing default before this case does not change matching: a Java switch jumps to
            // the matching label wherever it sits, so selector 131 still reaches
            // Screen1$OtherScreenClosed and default only catches the others.
            case 131:
                return this.$main.Screen1$OtherScreenClosed(obj, obj2);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Selectors 2, 3 and 6 mirror apply2's Symbol casts with an instanceof test on the first
        // argument only; the second argument is never checked.
        switch (moduleMethod.selector) {
            case 2:
                if (!(obj instanceof Symbol)) {
                    // Returning here leaves value1, value2, proc and pc unset for this call.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                // pc 2 matches the two values stored in value1 and value2.
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // The remaining two-argument selectors accept any pair of values, null included.
            case 7:
            case 9:
            case 13:
            case 123:
            case 124:
            case 131:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        // Four-argument calls: addToComponents at selector 8 and dispatchEvent at 12.
        switch (moduleMethod.selector) {
            case 8:
                // All four values go to addToComponents without casts, and its result is replaced
                // by Values.empty.
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            // Each argument is cast in order and the first bad one stops the call with WrongType
            // carrying its position; with a Component, then a String, then an Integer, the error
            // names dispatchEvent and position 3, and the fourth argument is never examined.
            case 12: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    // The cast accepts any object array, and a null value passes as well, so args
                    // can reach dispatchEvent as null.
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The boolean from dispatchEvent is returned boxed, as Boolean.TRUE or
                // Boolean.FALSE.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Selector 8 stores all four values with no checks, while selector 12 tests each one
        // before storing it.
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 12:
                // Checks run left to right and each value is stored as soon as it passes, so a
                // failure on the third argument returns after value1 and value2 were already
                // written, while proc and pc stay unset.
                if (!(obj instanceof Screen1)) {
                    // A different negative value is returned for each argument position that
                    // fails, from the first position through the fourth.
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = obj4;
                // proc and pc are set only after all four checks pass, so a rejected call never
                // leaves a runnable procedure in the context.
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }
}
