/*
 * Parses menu XML, from assets or inline, with MEBMenuModel. It filters the menu with getMenu by
 * service codes and, where given, role codes, then flattens the result into action names to check
 * what is kept. actions walks menu1, then menu2, then menu3; it records a menu2's own action only
 * when it has one, plus every menu3 action. The function-code test sets the static
 * MEBMenuUtils.baseMenu, which clear resets after each test so that no other test inherits it.
 */
package com.welmenix.bocsoft.models.business.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBFunctionCodeConst;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The menus in assets, filtered by the operator's services, privileges and roles. */
@RunWith(RobolectricTestRunner.class)
public class MEBMenuModelTest {

    private static MEBMenuModel parse(String asset) throws Exception {
        // Opens the asset through the app context, which needs Robolectric's runner.
        return new MEBMenuModel().parse(MEBAppContext.getContext().getAssets().open(asset));
    }

    private static List<String> actions(MEBMenuModel menu) {
        List<String> out = new ArrayList<String>();
        for (MEBMenu1 m1 : menu.getMenus()) {
            for (MEBMenuModel.Menu2 m2 : m1.getMenus()) {
                if (m2.getAction() != null) {
                    out.add(m2.getAction());
                }
                for (MEBMenuModel.Menu3 m3 : m2.getMenus()) {
                    out.add(m3.getAction());
                }
            }
        }
        return out;
    }

    @After
    public void clear() {
        MEBMenuUtils.baseMenu = null;
    }

    @Test
    public void companyMenuOffersOnlyTheServicesAndRolesTheOperatorHas() throws Exception {
        // The authorizer, with role ER0001, gets these five services. The operator below gets a
        // different list and role ER0000.
        List<String> services = Arrays.asList("EB010", "EB020", "EB240", "EB270", "EB489");
        MEBMenuModel menu = parse("menu4.xml");
        List<String> authorizer = actions(menu.getMenu(menu, services, Arrays.asList("ER0001")));
        assertTrue(authorizer.containsAll(Arrays.asList("acmboc01", "tran06", "tran09", "crossbank_07")));
        assertFalse(authorizer.contains("tran01"));      // submitting needs the operator role
        assertFalse(authorizer.contains("crossbank_05"));
        assertFalse(authorizer.contains("acmboc07"));    // EB012 not served
        assertFalse(authorizer.contains("deposit_0101")); // EB280 not served
        assertFalse(authorizer.contains("sim04"));       // no key login

        // Parsed afresh, so the second filter works on the full asset.
        menu = parse("menu4.xml");
        // USBKEY in the service list is what makes sim04 appear here, while it is absent for the
        // authorizer, who has no key login.
        List<String> operator = actions(menu.getMenu(menu, Arrays.asList("EB020", "EB030", "USBKEY"), Arrays.asList("ER0000")));
        assertTrue(operator.containsAll(Arrays.asList("tran01", "tran04", "tran07", "sim0102", "sim04")));
        assertFalse(operator.contains("tran02"));
        assertFalse(operator.contains("tran03"));        // directional remittance serves segment 5 (menu5.xml)
        assertFalse(operator.contains("tran06"));
        assertFalse(operator.contains("acmboc01"));
    }

    @Test
    public void aTabNeedsTheOperatorsRoleAsWellAsTheService() throws Exception {
        // tab_payee asks for ER0001, but the operator has only ER0000. Filtering must drop it even
        // though its service EB240 is granted, while tab_payer has no role requirement and stays.
        String xml = "<menu><menu1 title=\"t\"><menu2 title=\"t\">"
                + "<menu3 title=\"t\" action=\"crossbank_05\" sid=\"EB240\" role=\"ER0000\">"
                + "<menu4 title=\"t\" action=\"tab_payer\" sid=\"EB240\" />"
                + "<menu4 title=\"t\" action=\"tab_payee\" sid=\"EB240\" role=\"ER0001\" />"
                + "</menu3></menu2></menu1></menu>";
        MEBMenuModel menu = new MEBMenuModel().parse(new java.io.ByteArrayInputStream(xml.getBytes("UTF-8")));
        menu = menu.getMenu(menu, Arrays.asList("EB240"), Arrays.asList("ER0000"));
        List<String> tabs = new ArrayList<String>();
        for (MEBMenuModel.Menu4 m4 : menu.getMenus().get(0).getMenus().get(0).getMenus().get(0).getMenus()) {
            tabs.add(m4.getAction());
        }
        assertEquals(Arrays.asList("tab_payer"), tabs);
    }

    @Test
    public void functionCodesComeFromTheFilteredMenu() throws Exception {
        MEBMenuModel menu = parse("menu5.xml");
        // The two-argument getMenu filters by services alone.
        MEBMenuUtils.baseMenu = menu.getMenu(menu, Arrays.asList("EF0201", "EF2804", "EF3602"));
        assertEquals("EF0201", MEBMenuUtils.getFunctionCode(200100100));
        assertEquals("EF2804", MEBMenuUtils.getFunctionCode(500100510)); // the cancel's appointment tab
        assertEquals("", MEBMenuUtils.getFunctionCode(500100520));       // its verify tab not granted
        // A number whose entry's service was not granted gives an empty string rather than a code.
        assertEquals("", MEBMenuUtils.getFunctionCode(200100200));
    }

    @Test
    public void functionCodeFileGivesTheSharedInvestmentCodes() {
        // These are the constants that hold the codes passed to the filter above, such as EF3602.
        assertEquals("EF3602", MEBFunctionCodeConst.MEBInvestment.IV_PURCHASE_PRIVILEGE_CODE);
        assertEquals("EF3603", MEBFunctionCodeConst.MEBInvestment.IV_REDEMPTION_PRIVILEGE_CODE);
    }
}
