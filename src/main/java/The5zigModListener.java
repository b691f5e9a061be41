/*
 * Routes connect, chat, tick and custom payload events into the shared data manager and config.
 * onServerConnect picks a server object by host suffix and raises request flags. onServerChat
 * parses fixed chat lines for the current server type to update host, kit, kills, feasts and
 * flags. onTick acts on each raised flag once minecraft.h is non-null, then clears it.
 * handleCustomPayloadPacket reads "5ZIG" payloads whose prefixes switch the server to or from
 * The5zigModServerCustom and feed its stats and timers. The flags are the hand-off: events only
 * set them, and onTick acts on them.
 */
import java.io.File;

public class The5zigModListener
{

    public void onServerConnect(String host, int port) {
        // The v2 suffix must be tested first, because any host ending in it also ends in the plain
        // suffix below. With the order swapped, v2 hosts would get a The5zigModServerHG.
        if (host.toLowerCase().endsWith("v2.mc-hg.com")) {
            // A tag request is raised only when the configured auto tag is not DEFAULT; onTick
            // then sends /tag with that value.
            if (The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag() != The5zigModConfig.MCPvPTag.DEFAULT) {
                The5zigMod.getDataManager().setRequestTag(true);
            }
            // The saved last server is reused only if all of these hold: it is non-null, it has
            // exactly this host (case-sensitive), the host is not the bare suffix (ignoring case),
            // and it is an HG2. The early return then skips both the new object and the IP
            // request.
            if (The5zigMod.getConfigManager().getConfig().getLastServer() != null && The5zigMod.getConfigManager().getConfig().getLastServer().getHost().equals(host) && !host.equalsIgnoreCase("mc-hg.com") && The5zigMod.getConfigManager().getConfig().getLastServer() instanceof The5zigModServerHG2) {
                The5zigMod.getDataManager().setServer((The5zigModServerHG2) The5zigMod.getConfigManager().getConfig().getLastServer());
                return;
            }
            // Otherwise a fresh HG2 for this host and port replaces the server, and an IP request
            // is queued so that onTick sends /ip.
            The5zigMod.getDataManager().setServer(new The5zigModServerHG2(host, port));
            The5zigMod.getDataManager().setRequestIP(true);
        } else if (host.toLowerCase().endsWith("mc-hg.com")) {
            if (The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag() != The5zigModConfig.MCPvPTag.DEFAULT) {
                The5zigMod.getDataManager().setRequestTag(true);
            }
            // Same reuse rule as the v2 branch, with The5zigModServerHG as the required type.
            if (The5zigMod.getConfigManager().getConfig().getLastServer() != null && The5zigMod.getConfigManager().getConfig().getLastServer().getHost().equals(host) && !host.equalsIgnoreCase("mc-hg.com") && The5zigMod.getConfigManager().getConfig().getLastServer() instanceof The5zigModServerHG) {
                The5zigMod.getDataManager().setServer((The5zigModServerHG) The5zigMod.getConfigManager().getConfig().getLastServer());
                return;
            }
            The5zigMod.getDataManager().setServer(new The5zigModServerHG(host, port));
            System.out.println(The5zigMod.getConfigManager().getConfig().getLastServer());
            The5zigMod.getDataManager().setRequestIP(true);
        } else if (host.toLowerCase().endsWith("mcpvp.com")) {
            if (The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag() != The5zigModConfig.MCPvPTag.DEFAULT) {
                The5zigMod.getDataManager().setRequestTag(true);
            }
            The5zigMod.getDataManager().setServer(new The5zigModServerHG(host, port));
            The5zigMod.getDataManager().setRequestIP(true);
        } else {
            The5zigMod.getDataManager().setServer(new The5zigModServer(host, port));
            The5zigMod.getDataManager().setRequestAPI(true);
        }
    }

    public void onServerChat(String message) {
        // A server that is not yet a The5zigModServerCustom re-requests the API whenever a chat
        // line contains the fixed marker sequence. This lets the handshake be started from chat.
        if (!(The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom)) {
            if (message.contains("\u00a71 \u00a72 \u00a75 \u00a76 \u00a79 \u00a7a \u00a7d")) {
                The5zigMod.getDataManager().setRequestAPI(true);
            }
        }

        // HG2 is tested before HG because an HG2 is also a The5zigModServerHG (onKill takes HG and
        // is given HG2). Without this order the HG branch would catch it.
        if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG2) {
            //HG2 CHAT HANDLER
            The5zigModServerHG2 server = (The5zigModServerHG2) The5zigMod.getDataManager().getServer();

            // Each chat line on this server type is handed to The5zigModUtils.writeToFile with
            // chatoutput2.txt before any matching.
            The5zigModUtils.writeToFile(message, new File("chatoutput2.txt"));
            if (message.equals("\u00a76Welcome to the MCPVP Hub!")) {
                // The hub greeting discards the current server and starts again from a new HG2 for
                // the hub host on port 25565. It re-queues the IP request, and the tag request
                // when enabled, just as on connect.
                The5zigMod.getDataManager().resetServer();
                The5zigMod.getDataManager().setServer(new The5zigModServerHG2("mcpvp.com", 25565));
                The5zigMod.getDataManager().setRequestIP(true);
                if (The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag() != The5zigModConfig.MCPvPTag.DEFAULT) {
                    The5zigMod.getDataManager().setRequestTag(true);
                }
            }
            // A teleport notice only re-queues the requests; the server object is updated later by
            // the Server Address line handled below.
            if (message.equals("\u00a7aServer Teleport Request Received. \u00a7oPrepare for teleport!")) {
                The5zigMod.getDataManager().setRequestIP(true);
                if (The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag() != The5zigModConfig.MCPvPTag.DEFAULT) {
                    The5zigMod.getDataManager().setRequestTag(true);
                }
            }
            if (message.startsWith("\u00a77Server Address: \u00a77")) {
                // The text left after the prefix is taken as the host. Any new server object made
                // here always gets port 25565.
                String address = message.replace("\u00a77Server Address: \u00a77", "");
                if (address.endsWith("v2.mc-hg.com")) {
                    if (!(The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG2)) {
                        The5zigMod.getDataManager().setServer(new The5zigModServerHG2(address, 25565));
                    } else {
                        The5zigMod.getDataManager().getServer().setHost(address);
                    }
                } else {
                    if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG) {
                        The5zigMod.getDataManager().setServer(new The5zigModServerHG(address, 25565));
                    } else {
                        The5zigMod.getDataManager().getServer().setHost(address);
                    }
                }
            }
            if (message.startsWith("\u00a7aYou are now a ")) {
                server.setKit(message.replace("\u00a7aYou are now a ", ""));
            }
            if (message.startsWith("\u00a7aYour surprise kit gave you the ")) {
                // Splitting on the prefix or " kit!" leaves an empty first piece, so piece 1 is
                // the kit: a line ending "gave you the Archer kit!" yields "Archer".
                server.setKit(message.split("\u00a7aYour surprise kit gave you the | kit!")[1]);
            }
            if (message.equals("\u00a7fThe Tournament has begun!")) {
                // This start line also creates a feast at 0, 0 with 15 * 60 * 1000 = 900000 as its
                // third argument. The HG branch calls only onStart, on a different start line.
                server.onStart();
                server.setFeast(new The5zigModFeast(0, 0, 15 * 60 * 1000));
            }
            if (message.contains("\u00a7b entered the next life, courtesy of ")) {
                // Each kill pattern splits on its phrase and on the text after the killer's name,
                // so piece 1 is the killer. onKill counts it only when it matches the local name
                // check.
                onKill(message.split("\u00a7b entered the next life, courtesy of |\u00a7b's")[1], server);
            }
            if (message.contains("\u00a7b was killed by ")) {
                onKill(message.split("\u00a7b was killed by |\u00a7b with a")[1], server);
            }
            if (message.endsWith("\u00a7b out of their misery.")) {
                // For this pattern the name comes from piece 0, the text before the first match.
                onKill(message.split("\u00a7b's ")[0], server);
            }
            if (message.contains("\u00a7b was poked too hard by ")) {
                onKill(message.split("\u00a7b was poked too hard by |\u00a7b's ")[1], server);
            }
        } else if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG) {
            //HG1 CHAT HANDLER
            The5zigModServerHG server = (The5zigModServerHG) The5zigMod.getDataManager().getServer();

            // This branch repeats the HG2 branch's hub, teleport, address and kit handling, but it
            // logs to chatoutput.txt and creates The5zigModServerHG objects.
            The5zigModUtils.writeToFile(message, new File("chatoutput.txt"));
            if (message.equals("\u00a76Welcome to the MCPVP Hub!")) {
                The5zigMod.getDataManager().resetServer();
                The5zigMod.getDataManager().setServer(new The5zigModServerHG("mcpvp.com", 25565));
                The5zigMod.getDataManager().setRequestIP(true);
                if (The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag() != The5zigModConfig.MCPvPTag.DEFAULT) {
                    The5zigMod.getDataManager().setRequestTag(true);
                }
            }
            if (message.equals("\u00a7aServer Teleport Request Received. \u00a7oPrepare for teleport!")) {
                The5zigMod.getDataManager().setRequestIP(true);
                if (The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag() != The5zigModConfig.MCPvPTag.DEFAULT) {
                    The5zigMod.getDataManager().setRequestTag(true);
                }
            }
            if (message.startsWith("\u00a77Server Address: \u00a77")) {
                String address = message.replace("\u00a77Server Address: \u00a77", "");
                if (address.endsWith("v2.mc-hg.com")) {
                    if (!(The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG2)) {
                        The5zigMod.getDataManager().setServer(new The5zigModServerHG2(address, 25565));
                    } else {
                        The5zigMod.getDataManager().getServer().setHost(address);
                    }
                } else {
                    if (!(The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG)) {
                        The5zigMod.getDataManager().setServer(new The5zigModServerHG(address, 25565));
                    } else {
                        The5zigMod.getDataManager().getServer().setHost(address);
                    }
                }
            }
            if (message.startsWith("\u00a7aYou are now a ")) {
                server.setKit(message.replace("\u00a7aYou are now a ", ""));
            }
            if (message.startsWith("\u00a7aYour surprise kit gave you the ")) {
                server.setKit(message.split("\u00a7aYour surprise kit gave you the | kit!")[1]);
            }
            // Only onStart runs here; feasts on this server type come from the announcement parsed
            // below.
            if (message.equals("\u00a7cThe Tournament has begun!")) {
                server.onStart();
            }

            if (message.contains("\u00a7b was killed by") && message.contains("\u00a7b with a")) {
                // The killer is the text after the phrase, cut at the first "(". The condition
                // requires both markers before splitting.
                onKill(message.split("was killed by ")[1].split("\\(")[0], server);
            }
            if (message.contains("\u00a7b was poked too hard by")) {
                onKill(message.split("was poked too hard by ")[1].split("\\(")[0], server);
            }
            if (message.contains("\u00a7b entered the next life, courtesy of")) {
                onKill(message.split("entered the next life, courtesy of ")[1].split("\\(")[0], server);
            }

            if (message.endsWith("\u00a7b out of their misery.")) {
                onKill(message.split("\u00a7b|\\(")[1], server);
            }

            if (message.startsWith("\u00a7cFeast will begin at ") && message.endsWith(" in 5 minutes")) {
                // For "Feast will begin at (120, 64, -30) in 5 minutes" with the prefix, the split
                // leaves an empty piece 0 and "120, 64, -30" as piece 1. The next split gives x =
                // 120 and z = -30; the middle value is not parsed.
                message = message.split("\u00a7cFeast will begin at \\(|\\) in 5 minutes")[1];
                String[] parts = message.split(", ");
                try {
                    int x = Integer.parseInt(parts[0]);
                    int z = Integer.parseInt(parts[2]);
                    server.setFeast(new The5zigModFeast(x, z));
                } catch (NumberFormatException e) {
                    // A non-numeric x or z is printed and dropped, so setFeast is not called and
                    // the previous feast stays.
                    e.printStackTrace();
                }
            }

            if (message.startsWith("\u00a7cA mini feast has appeared between ")) {
                // For "(x: 10 and z: 20 ) and (x: 30 and z: 40 )", the pieces are prefix, "10 and
                // ", "20", " and (", "30 and ", "40". That gives x1 10, z1 20, x2 30 and z2 40.
                String[] parts = message.split("x: |z: | \\)");

                try {
                    int x1 = Integer.parseInt(parts[1].split(" and ")[0]);
                    int z1 = Integer.parseInt(parts[2]);
                    int x2 = Integer.parseInt(parts[4].split(" and ")[0]);
                    int z2 = Integer.parseInt(parts[5]);
                    server.addMiniFeast(new The5zigModMiniFeast(x1, z1, x2, z2));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onTick(ban minecraft) {
        // Each request waits until minecraft.h is non-null and is cleared once served. A flag set
        // early therefore fires once, on the first tick where h exists.
        if (The5zigMod.getDataManager().isRequestingIP() && minecraft.h != null) {
            minecraft.h.a("/ip");
            The5zigMod.getDataManager().setRequestIP(false);
        }
        if (The5zigMod.getDataManager().isRequestingAPI() && minecraft.h != null) {
            // The API flag is cleared before sending, so if a send throws, the request is not
            // retried on later ticks.
            The5zigMod.getDataManager().setRequestAPI(false);
            // The first iz carries "REGISTER" with the bytes of "5ZIG", the second carries "5ZIG"
            // with "/l/connect1". getBytes uses the platform default charset.
            minecraft.v().a(new iz("REGISTER", "5ZIG".getBytes()));
            minecraft.v().a(new iz("5ZIG", "/l/connect1".getBytes()));
        }
        if (The5zigMod.getDataManager().isRequestingTag() && minecraft.h != null) {
            minecraft.h.a("/tag " + The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag());
            The5zigMod.getDataManager().setRequestTag(false);
        }
    }

    private void onKill(String name, The5zigModServerHG server) {
        // Only a name equal to ban.B().M().c() counts. A match raises kills by one and calls
        // addKillstreak; other kills are ignored.
        if (name.equals(ban.B().M().c())) {
            server.setKills(server.getKills() + 1);
            server.addKillstreak();
        }
    }

    public void handleCustomPayloadPacket(gr packet, ban minecraft) {
        // Only payloads whose c() is "5ZIG" are read. Their d() bytes are decoded with the default
        // charset and dispatched by prefix.
        if (packet.c().equals("5ZIG")) {
            String message = new String(packet.d());
            if (message.startsWith("/l/")) {
                String command = message.replace("/l/", "");
                if (command.equals("connected")) {
                    minecraft.h.b(new fq("\u00a77[\u00a76The5zigMod\u00a77] \u00a7fYou are playing on a server that supports the 5zig Mod!"));
                    // connected swaps in a The5zigModServerCustom with the current host and port.
                    // This enables the /s/, /tc/ and /ts/ branches and stops the chat marker from
                    // re-requesting the API.
                    The5zigMod.getDataManager().setServer(new The5zigModServerCustom(The5zigMod.getDataManager().getServer().getHost(), The5zigMod.getDataManager().getServer().getPort()));
                } else if (command.equals("reconnect")) {
                    // reconnect only raises the API flag, so onTick resends the handshake on its
                    // next pass.
                    The5zigMod.getDataManager().setRequestAPI(true);
                } else if (command.equals("outdated")) {
                    minecraft.h.b(new fq("\u00a77[\u00a76The5zigMod\u00a77] \u00a7fThe server you are playing on has an outdated mod API version! Please contact the server administrator"));
                } else if (command.equals("cancelled")) {
                    System.out.println("[The5zigMod] Login Event cancelled!");
                }
            } else if (message.startsWith("/s/")) {
                String command = message.replace("/s/", "");
                // Stat updates are dropped unless the server is already custom, so they depend on
                // an earlier connected command.
                if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom) {
                    The5zigModServerCustom server = (The5zigModServerCustom) The5zigMod.getDataManager().getServer();
                    try {
                        if (command.startsWith("kit=")) {
                            // Each key is checked separately, and its value is piece 1 after
                            // splitting on "=". For example, "kills=5" sets kills to 5, and a bad
                            // number is printed and ignored.
                            server.setKit(command.split("=")[1]);
                        }
                        if (command.startsWith("kills=")) {
                            server.setKills(Integer.parseInt(command.split("=")[1]));
                        }
                        if (command.startsWith("deaths=")) {
                            server.setDeaths(Integer.parseInt(command.split("=")[1]));
                        }
                        if (command.startsWith("killstreak=")) {
                            server.setKillstreak(Integer.parseInt(command.split("=")[1]));
                        }
                        if (command.startsWith("money=")) {
                            server.setMoney(Integer.parseInt(command.split("=")[1]));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (message.equals("/d/")) {
                if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom) {
                    // /d/ reverts a custom server to a plain The5zigModServer with the same host
                    // and port, which ends stat and timer handling.
                    The5zigMod.getDataManager().setServer(new The5zigModServer(The5zigMod.getDataManager().getServer().getHost(), The5zigMod.getDataManager().getServer().getPort()));
                    System.out.println("[The5zigMod] Disconnected from Server!");
                }
            } else if (message.startsWith("/tc/")) {
                if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom) {
                    The5zigModServerCustom server = (The5zigModServerCustom) The5zigMod.getDataManager().getServer();
                    String command = message.replace("/tc/", "");
                    if (command.startsWith("id=")) {
                        String id = command.replace("id=", "");
                        try {
                            // "/tc/id=2" cancels timer 2; a non-numeric id is printed and ignored.
                            server.cancelTimer(Integer.parseInt(id));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (message.startsWith("/ts/")) {
                if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom) {
                    The5zigModServerCustom server = (The5zigModServerCustom) The5zigMod.getDataManager().getServer();
                    // Exactly four ;-separated fields are required, in the order seconds, up, id,
                    // name; any other count is ignored. "seconds=30;up=true;id=2;name=Feast" gives
                    // id 2, name "Feast", 30 seconds and up true. Boolean.valueOf treats any text
                    // other than "true" (ignoring case) as false.
                    String[] parts = message.replace("/ts/", "").split(";");
                    if (parts.length == 4) {
                        try {
                            String name = parts[3].replace("name=", "");
                            int seconds = Integer.parseInt(parts[0].replace("seconds=", ""));
                            boolean up = Boolean.valueOf(parts[1].replace("up=", ""));
                            int id = Integer.parseInt(parts[2].replace("id=", ""));
                            server.addTimer(new Timer(id, name, seconds, up));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Any other prefix on a "5ZIG" payload is reported on standard error.
                System.err.println("[The5zigMod] Could not read response " + message);
            }

        }
    }
}
